/*
 * Contract for sending a message built from recipient, subject and content strings.
 */
package br.com.velvanix.email.teste;

public interface EmailService {

	void sendSimpleMessage(String to, String subject, String content);
}
