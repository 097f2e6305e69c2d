/*
 * A single shared user named anonymous with role ANONYMOUS, created eagerly. The constructor is
 * private, so the only instance is the one getInstance returns.
 */
package cz.privenex.biblioscope.data.entity;

public class AnonymousUser extends User {

	private final static AnonymousUser instance = new AnonymousUser();

	private AnonymousUser() {
		setUsername("anonymous");
		setRole(Role.ANONYMOUS);
	}

	public static AnonymousUser getInstance() {
		return AnonymousUser.instance;
	}
}
