/*
 * Names of the per-provider server properties files, and the keys ServerConfigurator reads from
 * whichever file the user's type selects.
 */
package br.com.velvanix.email.session.properties;

public interface ServerProperties {
	String SERVER_PROPERTIES_GMAIL = "mail_gmail_config.properties";
	String SERVER_PROPERTIES_HOTMAIL = "mail_hotmail_config.properties";
	
	String hostKey = "mail.server.host";
	String portKey = "mail.server.port";
	String sslKey = "mail.enable.ssl";
	String authKey = "mail.auth";
}
