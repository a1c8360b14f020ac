/*
 * Immutable value holding an email address, subject and HTML body. It can only be built through
 * the static createMessage factories, whose constructors reject any required field that
 * StringUtil.isBlanck reports as blank.
 */
package br.com.velvanix.email.dispatcher;

import br.com.velvanix.util.string.StringUtil;

public class Message {

	private String sender;
	private String subject;
	private String htmlContent;
	
	private Message(String sender, String subject, String htmlContent) {
		if(StringUtil.isBlanck(sender)) {
			throw new IllegalArgumentException("Email is required.");
		}
		if(StringUtil.isBlanck(subject)) {
			throw new IllegalArgumentException("The subject is required.");
		}
		if(StringUtil.isBlanck(htmlContent)) {
			throw new IllegalArgumentException("The htmlContent is required.");
		}
		this.sender = sender;
		this.subject = subject;
		this.htmlContent = htmlContent;
	}
	
	/**
	 * In this subject-less form the subject is stored as an empty string, so it is empty rather
	 * than null.
	 */
	private Message(String sender, String htmlContent) {
		if(StringUtil.isBlanck(sender)) {
			throw new IllegalArgumentException("Email is required.");
		}
		if(StringUtil.isBlanck(htmlContent)) {
			throw new IllegalArgumentException("The htmlContent is required.");
		}
		this.sender = sender;
		this.subject = "";
		this.htmlContent = htmlContent;
	}

	public String getSender() {
		return sender.trim();
	}

	public String getSubject() {
		return subject;
	}
	
	public String getHtmlContent() {
		return htmlContent;
	}
	
	public static final Message createMessage(String sender, String subject, String htmlContent) {
		return new Message(sender, subject, htmlContent);
	}
	
	public static final Message createMessage(String sender, String htmlContent) {
		return new Message(sender, htmlContent);
	}
}
