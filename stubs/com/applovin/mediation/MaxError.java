/* Stand-in for AppLovin MAX: MaxError. */
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    MaxError NO_FILL = new MaxError() {
        public int getCode() {
            return 204;
        }

        public String getMessage() {
            return "No Fill";
        }
    };
}
