/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package anime.animetv.animehdfree;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE =
            "anime.animetv.animehdfree.permission.C2D_MESSAGE";
    }
}
