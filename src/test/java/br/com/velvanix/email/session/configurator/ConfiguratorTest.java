/*
 * Tests ServerConfigurator and SenderConfigurator without property files. withUserProperties spies
 * a real PropertiesLoader so only getPropertiesFile(USER_PROPERTIES) returns the given Properties,
 * then puts that loader into the configurator by reflection; verification and trimming still run
 * real code. Tests check what lands in a SimpleMailConfig or what is thrown.
 */
package br.com.velvanix.email.session.configurator;

import static br.com.velvanix.email.session.properties.UserProperties.USER_PROPERTIES;
import static br.com.velvanix.email.session.properties.UserProperties.passwordKey;
import static br.com.velvanix.email.session.properties.UserProperties.typeKey;
import static br.com.velvanix.email.session.properties.UserProperties.usernameKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.spy;

import br.com.velvanix.util.loader.PropertiesLoader;

import com.outjected.email.impl.SimpleMailConfig;

import java.nio.file.FileSystemNotFoundException;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class ConfiguratorTest {

	/**
	 * JUnit creates a new test instance per method, so each test starts with a fresh config.
	 */
	private SimpleMailConfig config = new SimpleMailConfig();

	private <T> T withUserProperties(T configurator, String type, String username, String password) {
		Properties userProperties = new Properties();
		userProperties.setProperty(typeKey, type);
		userProperties.setProperty(usernameKey, username);
		// A null password leaves the key absent, the case the sender test uses for a missing
		// required value.
		if(password != null) {
			userProperties.setProperty(passwordKey, password);
		}
		PropertiesLoader loader = spy(new PropertiesLoader());
		doReturn(userProperties).when(loader).getPropertiesFile(USER_PROPERTIES);
		// The field is found by the name "loader"; renaming that field in the configurators breaks
		// this only at run time.
		ReflectionTestUtils.setField(configurator, "loader", loader);
		return configurator;
	}

	@Test
	void hotmailInAnyCaseTakesTheHotmailServer() {
		// The mixed case "HotMail" must still select the Outlook server on port 587.
		withUserProperties(new ServerConfigurator(), "HotMail", "me@localhost", "secret").configure(config);
		assertEquals("smtp-mail.outlook.com", config.getServerHost());
		assertEquals(587, config.getServerPort());
	}

	@Test
	void unknownTypeAndMissingKeyFail() {
		ServerConfigurator server = withUserProperties(new ServerConfigurator(), "yahoo", "me@localhost", "secret");
		assertEquals("This informed email provider is not supported.",
			assertThrows(FileSystemNotFoundException.class, () -> server.configure(config)).getMessage());

		SenderConfigurator sender = withUserProperties(new SenderConfigurator(), "gmail", "me@localhost", null);
		assertTrue(assertThrows(IllegalArgumentException.class, () -> sender.configure(config)).getMessage().contains(passwordKey));
	}
}
