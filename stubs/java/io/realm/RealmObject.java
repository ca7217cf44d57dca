/*
 * Replacement for Realm (not served here): the base of the stored models. It holds no state, so
 * Gson writes only the model's own fields.
 */
package io.realm;

public abstract class RealmObject {
}
