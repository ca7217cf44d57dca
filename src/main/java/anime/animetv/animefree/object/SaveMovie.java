/*
 * Realm record for a saved movie, keyed by an integer id and holding a name, a source string and a
 * long time value. The public getters and setters never touch the fields directly but go through
 * the realmGet$/realmSet$ methods, which read and write those fields, and toString formats the
 * four values through the same getters.
 */
package anime.animetv.animefree.object;

import io.realm.RealmObject;
import io.realm.SaveMovieRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class SaveMovie extends RealmObject implements SaveMovieRealmProxyInterface {

    /**
     * Primary key: two saved movies with the same id are one record to Realm; id and time are
     * package-private, so other packages reach them only through the getters and setters.
     */
    @PrimaryKey
    int id;
    public String name;
    public String src;

    long time;



    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getSrc() {
        return realmGet$src();
    }

    public void setSrc(String src) {
        realmSet$src(src);
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    @Override
    public String toString() {
        return "SaveMovie{" +
                "id=" + realmGet$id() +
                ", name='" + realmGet$name() + '\'' +
                ", src='" + realmGet$src() + '\'' +
                ", time=" + realmGet$time() +
                '}';
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$src(String src) {
        this.src = src;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }
}
