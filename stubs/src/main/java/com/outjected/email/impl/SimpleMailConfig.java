/* Stand-in for the simple-email library (com.outjected.email), which is not served here: only the members this project calls. */
package com.outjected.email.impl;

import com.outjected.email.api.SessionConfig;

public class SimpleMailConfig implements SessionConfig {
	private String serverHost;
	private int serverPort;
	private boolean enableSsl;
	private boolean auth;
	private String username;
	private String password;

	public String getServerHost() {
		return serverHost;
	}

	public void setServerHost(String serverHost) {
		this.serverHost = serverHost;
	}

	public int getServerPort() {
		return serverPort;
	}

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	public boolean isEnableSsl() {
		return enableSsl;
	}

	public void setEnableSsl(boolean enableSsl) {
		this.enableSsl = enableSsl;
	}

	public boolean isAuth() {
		return auth;
	}

	public void setAuth(boolean auth) {
		this.auth = auth;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
