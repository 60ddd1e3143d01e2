package sr.hwcq.door;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
