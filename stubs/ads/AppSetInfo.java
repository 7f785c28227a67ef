// Stand-in for an ad SDK internal (not served): the app-set info.
package ads;

public interface AppSetInfo {
}
