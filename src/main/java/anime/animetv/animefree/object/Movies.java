/*
 * Plain holder for one listed movie: image URL, id, title, subtitle, link and status text.
 */
package anime.animetv.animefree.object;

public class Movies {
    public String moviesImageUrl;

    public  String moviesId;

    public  String moviesTitle;
    public  String moviesSubTitle;

    public  String moviesHref;

    public  String status;
}
