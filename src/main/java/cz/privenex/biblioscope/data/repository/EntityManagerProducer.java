/*
 * Supplies CDI with EntityManagers from one factory, built for the persistence unit biblioscope
 * when the class loads. Each request gets its own manager, and the disposer closes it when the
 * request scope ends.
 */
package cz.privenex.biblioscope.data.repository;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Disposes;
import javax.enterprise.inject.Produces;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

@ApplicationScoped
public class EntityManagerProducer {

	/**
	 * Static, so one factory serves the whole process. A failure to build it surfaces as a
	 * class-initialisation error.
	 */
	private final static EntityManagerFactory factory = Persistence
			.createEntityManagerFactory("biblioscope");

	@Produces
	@RequestScoped
	public EntityManager create() {
		return factory.createEntityManager();
	}

	public void close(@Disposes final EntityManager entityManager) {
		entityManager.close();
	}
}
