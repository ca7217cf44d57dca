package anime.animetv.animehdfree.object;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in Realm with imageUrl as primary key, so two entries with the same image URL cannot
 * coexist.
 */
public class ItemMovie extends RealmObject {
    @PrimaryKey
    public String imageUrl;
    public String href;
    public String rootUrl;
    public String name;
    public boolean download;
    public boolean bookmark;
    public String des1;
    public String des2;
    public String des3;
    public String des4;
    public String des5;
    public String des6;
    public String desFull;

}
