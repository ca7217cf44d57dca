/*
 * A plain holder for one scraped list entry; every field is public and starts as null.
 */
package anime.animetv.animehdfree.object;

public class Movies {
    public String moviesId;
    public String moviesTitle;
    public String moviesSubTitle;
    public String moviesImageUrl;
    public String moviesHref;
    public String status;
}
