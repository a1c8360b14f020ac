/*
 * Contract for sending one Message and reporting whether the send succeeded.
 */
package br.com.velvanix.email.dispatcher;

import java.io.Serializable;

public interface EmailDispatcher extends Serializable {
	boolean send(Message message);
}
