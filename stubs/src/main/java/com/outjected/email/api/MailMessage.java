/* Stand-in for the simple-email library (com.outjected.email), which is not served here: only the members this project calls. */
package com.outjected.email.api;

public interface MailMessage {
	MailMessage to(String address);

	MailMessage subject(String subject);

	MailMessage bodyHtml(String html);

	void send();
}
