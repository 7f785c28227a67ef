package ads;

/** Stand-in for a task of the ad SDK's internal task queue (type only). */
public class Task {
}
