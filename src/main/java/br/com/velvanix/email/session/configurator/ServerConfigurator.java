/*
 * Chooses the mail server settings file from the type entry of the user properties, checks that
 * the host, port, ssl and auth entries exist, then writes them into the given SimpleMailConfig.
 * The port is parsed as an int, and ssl and auth are parsed as booleans. The chosen server
 * Properties are kept in a field, so later configure calls reuse them without reading the type
 * again.
 */
package br.com.velvanix.email.session.configurator;

import static br.com.velvanix.email.session.properties.ServerProperties.SERVER_PROPERTIES_GMAIL;
import static br.com.velvanix.email.session.properties.ServerProperties.SERVER_PROPERTIES_HOTMAIL;
import static br.com.velvanix.email.session.properties.ServerProperties.authKey;
import static br.com.velvanix.email.session.properties.ServerProperties.hostKey;
import static br.com.velvanix.email.session.properties.ServerProperties.portKey;
import static br.com.velvanix.email.session.properties.ServerProperties.sslKey;
import static br.com.velvanix.email.session.properties.UserProperties.GMAIL;
import static br.com.velvanix.email.session.properties.UserProperties.HOTMAIL;
import static br.com.velvanix.email.session.properties.UserProperties.USER_PROPERTIES;
import static br.com.velvanix.email.session.properties.UserProperties.typeKey;

import br.com.velvanix.util.loader.PropertiesLoader;

import com.outjected.email.impl.SimpleMailConfig;

import java.io.Serializable;
import java.nio.file.FileSystemNotFoundException;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServerConfigurator implements Serializable {
	private static final long serialVersionUID = 6009806907368702289L;

	@Autowired
	private PropertiesLoader loader;
	private SimpleMailConfig simpleMailConfig;
	private Properties serverInformation;
	
	public void configure(SimpleMailConfig sessionConfig) {
		this.simpleMailConfig = sessionConfig;
		
		// getServerInformation reads the same field it is assigned to. On the first call that
		// field is null and a file is loaded; on later calls the cached Properties are returned
		// unchanged.
		serverInformation = getServerInformation();
		
		verifyIfAllServerInformationValuesExist();
		setServerInformationInSimpleMailConfig();
	}
	
	private void verifyIfAllServerInformationValuesExist() {
		loader.verifyIfValueExists(serverInformation, hostKey);
		loader.verifyIfValueExists(serverInformation, portKey);
		loader.verifyIfValueExists(serverInformation, sslKey);
		loader.verifyIfValueExists(serverInformation, authKey);
	}

	private void setServerInformationInSimpleMailConfig() {
		simpleMailConfig.setServerHost(loader.getProperty(serverInformation, hostKey));
		// Integer.parseInt throws NumberFormatException for a non-numeric port such as "465a".
		// Boolean.parseBoolean yields true only for "true" in any letter case, so "yes" or "1"
		// becomes false.
		simpleMailConfig.setServerPort(Integer.parseInt(loader.getProperty(serverInformation, portKey)));
		simpleMailConfig.setEnableSsl(Boolean.parseBoolean(loader.getProperty(serverInformation, sslKey)));
		simpleMailConfig.setAuth(Boolean.parseBoolean(loader.getProperty(serverInformation, authKey)));
	}

	private Properties getServerInformation() {
		Properties userProperties = loader.getPropertiesFile(USER_PROPERTIES);
		
		if(serverInformation == null) {
			if(typeIsEquals(userProperties, GMAIL)) {
				serverInformation = loader.getPropertiesFile(SERVER_PROPERTIES_GMAIL);
			} else if(typeIsEquals(userProperties, HOTMAIL)) {
				serverInformation = loader.getPropertiesFile(SERVER_PROPERTIES_HOTMAIL);
			} else {
				// Any type other than gmail or hotmail ends configuration with this unchecked
				// exception.
				throw new FileSystemNotFoundException("This informed email provider is not supported.");
			}
		}
		
		return serverInformation;
	}
	
	private boolean typeIsEquals(Properties userProperties, String value) {
		// The comparison ignores case, so a type of "Gmail" selects the gmail server file.
		return loader.getProperty(userProperties, typeKey).equalsIgnoreCase(value);
	}
}
