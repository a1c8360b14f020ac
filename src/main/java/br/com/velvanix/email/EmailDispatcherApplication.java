/*
 * Starts the Spring Boot application, with component scanning over all of br.com.velvanix,
 * including the util package that the configurators import PropertiesLoader from.
 */
package br.com.velvanix.email;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "br.com.velvanix")
public class EmailDispatcherApplication {

	public static void main(String[] args) {
		SpringApplication.run(EmailDispatcherApplication.class, args);
	}
}
