// Stand-in for an ad SDK internal (not served): one operation on its database.
package ads;

public interface DatabaseOperation {
    Object runUpdate(Object database);
}
