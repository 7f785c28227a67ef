package mainhost;

/** Marks an activity that hosts the home fragment; the fragment keeps it as its host. */
public interface HomeHost {
}
