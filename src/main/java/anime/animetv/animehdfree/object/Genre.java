/*
 * Holds one genre's title and link as strings.
 */
package anime.animetv.animehdfree.object;

public class Genre {
    public String title;
    public String link;

}
