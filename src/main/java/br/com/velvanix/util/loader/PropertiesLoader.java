/*
 * Loads a properties resource by name from the classpath and serves its values with checks.
 * Callers load once with getPropertiesFile, call verifyIfValueExists for each required key, then
 * read it with getProperty, which trims the value and so throws NullPointerException on an absent
 * key.
 */
package br.com.velvanix.util.loader;

import br.com.velvanix.util.string.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;

import org.springframework.stereotype.Component;

@Component
public class PropertiesLoader implements Serializable {
	private static final long serialVersionUID = 3519742380150246716L;

	public Properties getPropertiesFile(String name) {
		try(InputStream stream = getClass().getClassLoader().getResourceAsStream(name)) {
			// A missing resource gives a null stream; both that case and a read failure reach
			// callers as IllegalArgumentException.
			if(stream == null) {
				throw new IllegalArgumentException("The file " + name + " was not found.");
			}
			Properties properties = new Properties();
			properties.load(stream);
			return properties;
		} catch (IOException e) {
			throw new IllegalArgumentException("The file " + name + " can not be read.", e);
		}
	}

	public void verifyIfValueExists(Properties properties, String key) {
		if(StringUtil.isBlanck(properties.getProperty(key))) {
			throw new IllegalArgumentException("The " + key + " is required.");
		}
	}

	public String getProperty(Properties properties, String key) {
		return properties.getProperty(key).trim();
	}
}
