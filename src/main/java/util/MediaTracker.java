package util;

/** Per-tab marker the tab checks for before it sniffs a loaded resource. */
public class MediaTracker {
}
