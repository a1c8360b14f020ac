/*
 * Registers an EmailDispatcher bean that wraps the injected MailMessage provider, so the
 * dispatcher can ask for a new message on every send instead of holding a single one.
 */
package br.com.velvanix.email.producer;

import br.com.velvanix.email.dispatcher.EmailDispatcher;
import br.com.velvanix.email.dispatcher.EmailDispatcherImpl;

import com.outjected.email.api.MailMessage;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;

@Component
public class EmailDispatcherProducer {
	
	@Autowired
	private ObjectProvider<MailMessage> mailMessage;

	@Bean
	public EmailDispatcher emailDispatcher() {
		return new EmailDispatcherImpl(mailMessage);
	}
}
