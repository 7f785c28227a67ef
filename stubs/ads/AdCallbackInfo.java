package ads;

/** Stand-in for the ad SDK's track id generator type handed to a section reader (type only). */
public class AdCallbackInfo {
}
