/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package anime.animetv.animefree;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "anime.animetv.animefree.permission.C2D_MESSAGE";
    }
}
