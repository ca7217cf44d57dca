/*
 * Plain holder pairing a genre's title with its link.
 */
package anime.animetv.animefree.object;

public class Genre {
    public String title;
    public String link;
}
