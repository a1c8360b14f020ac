/*
 * Reads the user properties file and checks that the type, username and password entries exist. It
 * then copies the username and password into the given SimpleMailConfig. The loader must already
 * be injected before configure is called.
 */
package br.com.velvanix.email.session.configurator;

import static br.com.velvanix.email.session.properties.UserProperties.USER_PROPERTIES;
import static br.com.velvanix.email.session.properties.UserProperties.passwordKey;
import static br.com.velvanix.email.session.properties.UserProperties.typeKey;
import static br.com.velvanix.email.session.properties.UserProperties.usernameKey;

import br.com.velvanix.util.loader.PropertiesLoader;

import com.outjected.email.impl.SimpleMailConfig;

import java.io.Serializable;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SenderConfigurator implements Serializable {
	private static final long serialVersionUID = -8198436696559752388L;

	@Autowired
	private PropertiesLoader loader;
	/**
	 * Both fields are set by configure and keep the values from the most recent call.
	 */
	private SimpleMailConfig sessionConfig;
	private Properties userProperties;
	
	public void configure(SimpleMailConfig sessionConfig) {
		this.sessionConfig = sessionConfig;
		
		userProperties = loader.getPropertiesFile(USER_PROPERTIES);
		
		// Verification runs before any setter, so the config changes only after all three keys
		// have been checked. The type key is checked here even though only ServerConfigurator
		// reads it.
		verifyIfAllUserInformationValuesExist();
		setSenderInformationInSimpleMailConfig();
	}
	
	private void verifyIfAllUserInformationValuesExist() {
		loader.verifyIfValueExists(userProperties, typeKey);
		loader.verifyIfValueExists(userProperties, usernameKey);
		loader.verifyIfValueExists(userProperties, passwordKey);
	}
	
	private void setSenderInformationInSimpleMailConfig() {
		sessionConfig.setUsername(loader.getProperty(userProperties, usernameKey));
		sessionConfig.setPassword(loader.getProperty(userProperties, passwordKey));
	}
}
