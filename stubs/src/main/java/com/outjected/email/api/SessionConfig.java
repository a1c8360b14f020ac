/* Stand-in for the simple-email library (com.outjected.email), which is not served here: only the members this project calls. */
package com.outjected.email.api;

public interface SessionConfig {
	String getServerHost();

	int getServerPort();

	boolean isEnableSsl();

	boolean isAuth();

	String getUsername();

	String getPassword();
}
