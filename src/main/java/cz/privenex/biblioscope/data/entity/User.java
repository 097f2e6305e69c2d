/*
 * JPA entity for an account: login name, password, email and a role that defaults to USER.
 * UserRepository replaces the password with its hash whenever it saves or updates a user.
 */
package cz.privenex.biblioscope.data.entity;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class User {

	/**
	 * AnonymousUser takes ANONYMOUS, and every other new user starts as USER.
	 */
	public enum Role {
		ANONYMOUS, USER
	}

	@Id
	@GeneratedValue
	private Long id;
	private String username;
	/**
	 * Holds whatever text was set. It becomes a hash only when the user passes through
	 * UserRepository.save or update, so an object in memory may carry plain text.
	 */
	private String password;
	private String email;
	/**
	 * Stored as the constant's name and initialised to USER, so a user created without a role is
	 * persisted as USER.
	 */
	@Enumerated(EnumType.STRING)
	private Role role = Role.USER;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}
}
