/* Stand-in for the simple-email library (com.outjected.email), which is not served here: only the members this project calls. */
package com.outjected.email.api;

public class SendFailedException extends RuntimeException {
	private static final long serialVersionUID = 2871034502317711562L;

	public SendFailedException(Throwable cause) {
		super(cause);
	}
}
