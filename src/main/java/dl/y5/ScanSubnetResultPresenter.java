package dl.y5;

/** The subnet scan result's presenter: the result screen shows what it was handed. */
public class ScanSubnetResultPresenter {
}
