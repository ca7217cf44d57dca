/*
 * A title stored in Realm, keyed by its image URL. It holds the title's link, root URL and name,
 * download and bookmark flags, and seven description strings. The realmGet$/realmSet$ pairs
 * implement ItemMovieRealmProxyInterface. Each pair reads or writes only the field that matches
 * its name, and no value is checked or changed on the way.
 */
package anime.animetv.animehdfree.object;

import io.realm.ItemMovieRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ItemMovie extends RealmObject implements ItemMovieRealmProxyInterface {
    /**
     * As the primary key, the image URL must be unique among stored items: Realm's copyToRealm
     * rejects a second object with the same key, while copyToRealmOrUpdate replaces the stored
     * one.
     */
    @PrimaryKey
    public String imageUrl;
    public String href;
    public String rootUrl;
    public String name;
    /**
     * Both flags start as false on a new object until a setter or direct assignment changes them.
     */
    public boolean download;
    public boolean bookmark;
    public String des1;
    public String des2;
    public String des3;
    public String des4;
    public String des5;
    public String des6;
    public String desFull;

    /**
     * This is the pattern for every accessor below: return or assign the field as it is, with no
     * null handling, so a null stays null.
     */
    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String realmGet$href() {
        return href;
    }

    @Override
    public void realmSet$href(String href) {
        this.href = href;
    }

    @Override
    public String realmGet$rootUrl() {
        return rootUrl;
    }

    @Override
    public void realmSet$rootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Boolean accessors pass the primitive through, so an unset flag reads as false.
     */
    @Override
    public boolean realmGet$download() {
        return download;
    }

    @Override
    public void realmSet$download(boolean download) {
        this.download = download;
    }

    @Override
    public boolean realmGet$bookmark() {
        return bookmark;
    }

    @Override
    public void realmSet$bookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public String realmGet$des1() {
        return des1;
    }

    @Override
    public void realmSet$des1(String des1) {
        this.des1 = des1;
    }

    @Override
    public String realmGet$des2() {
        return des2;
    }

    @Override
    public void realmSet$des2(String des2) {
        this.des2 = des2;
    }

    @Override
    public String realmGet$des3() {
        return des3;
    }

    @Override
    public void realmSet$des3(String des3) {
        this.des3 = des3;
    }

    @Override
    public String realmGet$des4() {
        return des4;
    }

    @Override
    public void realmSet$des4(String des4) {
        this.des4 = des4;
    }

    @Override
    public String realmGet$des5() {
        return des5;
    }

    @Override
    public void realmSet$des5(String des5) {
        this.des5 = des5;
    }

    @Override
    public String realmGet$des6() {
        return des6;
    }

    @Override
    public void realmSet$des6(String des6) {
        this.des6 = des6;
    }

    @Override
    public String realmGet$desFull() {
        return desFull;
    }

    @Override
    public void realmSet$desFull(String desFull) {
        this.desFull = desFull;
    }
}
