/*
 * Declares a getter and setter for an int id, two text properties and a long time value of one
 * record.
 */
package io.realm;

public interface SaveMovieRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$src();
    public void realmSet$src(String value);
    public long realmGet$time();
    public void realmSet$time(long value);
}
