package air.com.igs.FPK;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
