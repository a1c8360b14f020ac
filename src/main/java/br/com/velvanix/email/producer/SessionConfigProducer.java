/*
 * Builds the SessionConfig bean by filling one SimpleMailConfig with sender credentials and then
 * server settings, both read from properties files.
 */
package br.com.velvanix.email.producer;

import br.com.velvanix.email.session.configurator.SenderConfigurator;
import br.com.velvanix.email.session.configurator.ServerConfigurator;

import com.outjected.email.api.SessionConfig;
import com.outjected.email.impl.SimpleMailConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SessionConfigProducer {

	@Bean
	public SessionConfig sessionConfig() {
		SimpleMailConfig simpleMailConfig = new SimpleMailConfig();
		// Inside a @Configuration class, calling these bean methods returns the container-managed
		// configurators, whose @Autowired loader has been injected. An instance made with a plain
		// new outside the container would leave that loader null.
		senderConfigurator().configure(simpleMailConfig);
		serverConfigurator().configure(simpleMailConfig);
		return simpleMailConfig;
	}
	
	@Bean
	public ServerConfigurator serverConfigurator() {
		return new ServerConfigurator();
	}

	@Bean
	public SenderConfigurator senderConfigurator() {
		return new SenderConfigurator();
	}
}
