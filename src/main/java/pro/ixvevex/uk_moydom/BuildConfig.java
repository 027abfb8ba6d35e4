package pro.ixvevex.uk_moydom;

public final class BuildConfig {
    public static final String APPLICATION_ID = "pro.ixvevex.uk_moydom";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "gms";
    public static final String SERVICE_USED = "g";
    public static final int VERSION_CODE = 112;
    public static final String VERSION_NAME = "5.94112";
}
