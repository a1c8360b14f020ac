/*
 * Name of the user properties file, its credential and type keys, and the type values that
 * ServerConfigurator accepts.
 */
package br.com.velvanix.email.session.properties;

public interface UserProperties {
	String USER_PROPERTIES = "mail.properties";
	
	String usernameKey = "mail.username";
	String passwordKey = "mail.password";
	
	String typeKey = "mail.type";

	String GMAIL = "gmail";
	String HOTMAIL = "hotmail";
}
