package br.com.velvanix.email;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class EmailDispatcherApplication {
}
