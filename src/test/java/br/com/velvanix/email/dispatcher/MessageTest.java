/*
 * Checks the validation in Message.createMessage: null, whitespace-only and empty fields are each
 * rejected with IllegalArgumentException whose exact text names the field, in both the
 * three-argument form and the two-argument form that omits the subject.
 */
package br.com.velvanix.email.dispatcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class MessageTest {

	@Test
	void rejectsEachBlankField() {
		assertRejected("Email is required.", () -> Message.createMessage(null, "Subject", "<p>body</p>"));
		assertRejected("The subject is required.", () -> Message.createMessage("to@localhost", " ", "<p>body</p>"));
		assertRejected("The htmlContent is required.", () -> Message.createMessage("to@localhost", "Subject", ""));
		assertRejected("Email is required.", () -> Message.createMessage("\t", "<p>body</p>"));
		assertRejected("The htmlContent is required.", () -> Message.createMessage("to@localhost", null));
	}

	private void assertRejected(String expected, Executable creation) {
		assertEquals(expected, assertThrows(IllegalArgumentException.class, creation).getMessage());
	}

	@Test
	void twoArgumentMessageHasEmptySubjectAndTrimmedAddress() {
		// The two-argument form sets the subject to an empty string and trims the spaces around
		// the address, which reads back through getSender.
		Message message = Message.createMessage("  to@localhost ", "<p>body</p>");
		assertEquals("to@localhost", message.getSender());
		assertEquals("", message.getSubject());
	}
}
