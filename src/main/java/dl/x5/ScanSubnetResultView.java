package dl.x5;

/** The subnet scan's result screen. */
public interface ScanSubnetResultView {
}
