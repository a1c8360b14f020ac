/*
 * Supplies MailMessage instances built on the shared SessionConfig. Prototype scope creates a new
 * instance for each request, so no state from one send carries over to the next.
 */
package br.com.velvanix.email.producer;

import com.outjected.email.api.MailMessage;
import com.outjected.email.api.SessionConfig;
import com.outjected.email.impl.MailMessageImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
public class MailMessageProducer {
	
	@Autowired
	private SessionConfig sessionConfig;

	@Bean
	@Scope("prototype")
	public MailMessage mailMessage() {
		return new MailMessageImpl(sessionConfig);
	}
}
