package dl.x5;

/** The subnet scan's screen. */
public interface ScanSubnetView {
}
