/*
 * Holds this package's C2D_MESSAGE permission name as a string constant.
 */
package air.com.igs.FPK;

public final class Manifest 
{
    public static final class permission 
    {

        public static final String C2D_MESSAGE="air.com.igs.FPK.permission.C2D_MESSAGE";
    }
}
