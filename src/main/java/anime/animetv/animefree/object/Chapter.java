/*
 * Plain holder for one chapter's name, link and time text.
 */
package anime.animetv.animefree.object;

public class Chapter {
    public String name;
    public String href;
    public String time;
}
