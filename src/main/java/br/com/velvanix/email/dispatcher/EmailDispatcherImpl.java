/*
 * Sends a Message as an HTML email through a MailMessage taken fresh from the provider on each
 * call. A failed delivery is reported as false rather than as an exception, and a null message is
 * rejected before anything is built.
 */
package br.com.velvanix.email.dispatcher;

import com.outjected.email.api.MailMessage;
import com.outjected.email.api.SendFailedException;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmailDispatcherImpl implements EmailDispatcher {
	private static final long serialVersionUID = -4126868513984414914L;
	
	private ObjectProvider<MailMessage> mailMessage;
	
	@Autowired
	public EmailDispatcherImpl(ObjectProvider<MailMessage> mailMessage) {
		this.mailMessage = mailMessage;
	}
	
	@Override
	public boolean send(Message message) {
		if(message == null) {
			throw new IllegalArgumentException("The message can not be null.");
		}
		
		try {
			// The recipient is the value of getSender, which comes back already trimmed. Only
			// SendFailedException is turned into false, so any other runtime error propagates to
			// the caller.
			mailMessage.getObject().to(message.getSender())
				.subject(message.getSubject())
				.bodyHtml(message.getHtmlContent())
				.send();
			return true;
		} catch (SendFailedException e) {
			return false;
		}
	}
}
