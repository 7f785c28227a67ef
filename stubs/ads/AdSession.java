package ads;

/** Stand-in for the ad SDK's timestamp adjuster type handed to a section reader (type only). */
public class AdSession {
}
