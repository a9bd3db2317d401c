package util;

/** One picker picture's lock state: "lock" or "unlock". */
public class PictureItem {

    private String lockState;

    public PictureItem(String lockState) {
        this.lockState = lockState;
    }

    public String getLockState() {
        return lockState;
    }

    public void setLockState(String lockState) {
        this.lockState = lockState;
    }
}
