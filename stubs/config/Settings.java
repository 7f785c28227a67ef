package config;

import com.jayway.jsonpath.Configuration;

import convert.Converter;

/** Stand-in for JsonPath's Configuration as the path functions read it; wraps the real one. */
public class Settings {
    public final Configuration configuration;
    public final Converter converter;

    public Settings(Configuration configuration) {
        this.configuration = configuration;
        this.converter = new Converter(configuration.jsonProvider());
    }
}
