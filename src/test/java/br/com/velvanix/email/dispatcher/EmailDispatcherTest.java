/*
 * Runs the EmailDispatcher bean from the Spring context against an in-process GreenMail SMTP
 * server, then checks each mail the server stored: single recipient, subject, HTML body, text/html
 * content type and sender. Two tests send twice and expect exactly two mails, so they rely on the
 * server's store starting empty for each test; the third covers the null and failed-login cases.
 */
package br.com.velvanix.email.dispatcher;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.spy;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class EmailDispatcherTest {

	/**
	 * The tests expect the dispatcher to log in as this user: its address is asserted as the
	 * sender, and changing its password must make send report failure.
	 */
	@RegisterExtension
	static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP)
		.withConfiguration(GreenMailConfiguration.aConfig().withUser("sender@localhost", "secret"));

	@Autowired
	private EmailDispatcher emailDispatcher;

	@Test
	void sendsEachMessageToItsOwnAddress() throws Exception {
		assertTrue(emailDispatcher.send(Message.createMessage("first@localhost", "First", "<b>one</b>")));
		assertTrue(emailDispatcher.send(Message.createMessage("second@localhost", "Second", "<i>two</i>")));

		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(2, received.length);
		assertMail(received[0], "first@localhost", "First", "<b>one</b>");
		assertMail(received[1], "second@localhost", "Second", "<i>two</i>");
	}

	@Test
	void keepsASendThatRunsDuringAnotherApart() throws Exception {
		// a second send runs while the first is still being built, as when two threads send at once
		Message first = spy(Message.createMessage("first@localhost", "First", "<b>one</b>"));
		// The nested send runs when the dispatcher first reads the HTML body of the first message,
		// in the middle of building it; the second mail therefore arrives first, and the first
		// must still carry its own recipient, subject and body.
		doAnswer(call -> {
			assertTrue(emailDispatcher.send(Message.createMessage("second@localhost", "Second", "<i>two</i>")));
			return call.callRealMethod();
		}).when(first).getHtmlContent();
		assertTrue(emailDispatcher.send(first));

		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(2, received.length);
		assertMail(received[0], "second@localhost", "Second", "<i>two</i>");
		assertMail(received[1], "first@localhost", "First", "<b>one</b>");
	}

	private void assertMail(MimeMessage mail, String to, String subject, String html) throws Exception {
		assertArrayEquals(new InternetAddress[] {new InternetAddress(to)}, mail.getAllRecipients());
		assertEquals(subject, mail.getSubject());
		assertEquals(html, GreenMailUtil.getBody(mail));
		assertTrue(mail.getContentType().startsWith("text/html"));
		assertEquals("sender@localhost", ((InternetAddress) mail.getFrom()[0]).getAddress());
	}

	@Test
	void rejectsNullMessageAndAnswersFalseWhenSendingFails() {
		assertThrows(IllegalArgumentException.class, () -> emailDispatcher.send(null));

		// Changing the stored password makes the login fail; send must then return false rather
		// than throw, while a null message must throw.
		greenMail.getUserManager().getUserByEmail("sender@localhost").setPassword("wrong");
		assertFalse(emailDispatcher.send(Message.createMessage("first@localhost", "First", "<b>one</b>")));
	}
}
