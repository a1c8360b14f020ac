/* Stand-in for the simple-email library (com.outjected.email), which is not served here: only the members this project calls. */
package com.outjected.email.impl;

import com.outjected.email.api.MailMessage;
import com.outjected.email.api.SendFailedException;
import com.outjected.email.api.SessionConfig;

import jakarta.mail.Message.RecipientType;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.util.Properties;

public class MailMessageImpl implements MailMessage {
	private final SessionConfig config;
	private String to;
	private String subject;
	private String bodyHtml;

	public MailMessageImpl(SessionConfig config) {
		this.config = config;
	}

	public MailMessage to(String address) {
		this.to = address;
		return this;
	}

	public MailMessage subject(String subject) {
		this.subject = subject;
		return this;
	}

	public MailMessage bodyHtml(String html) {
		this.bodyHtml = html;
		return this;
	}

	public void send() {
		Properties properties = new Properties();
		properties.put("mail.smtp.host", config.getServerHost());
		properties.put("mail.smtp.port", String.valueOf(config.getServerPort()));
		properties.put("mail.smtp.ssl.enable", String.valueOf(config.isEnableSsl()));
		properties.put("mail.smtp.starttls.enable", "true");
		properties.put("mail.smtp.auth", String.valueOf(config.isAuth()));
		try {
			MimeMessage message = new MimeMessage(Session.getInstance(properties));
			message.setFrom(new InternetAddress(config.getUsername()));
			message.setRecipient(RecipientType.TO, new InternetAddress(to));
			message.setSubject(subject, "UTF-8");
			message.setText(bodyHtml, "UTF-8", "html");
			if(config.isAuth()) {
				Transport.send(message, config.getUsername(), config.getPassword());
			} else {
				Transport.send(message);
			}
		} catch (MessagingException e) {
			throw new SendFailedException(e);
		}
	}
}
