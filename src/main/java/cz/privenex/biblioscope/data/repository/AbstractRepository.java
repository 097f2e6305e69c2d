/*
 * Generic JPA data access for one entity class. Lookups run directly on the injected
 * EntityManager. Writes go through inTransaction, which begins a resource-local transaction, runs
 * the work and commits, rolling back if commit was never reached. Subclasses pass their entity
 * class to the constructor, because both the criteria query and find need it.
 */
package cz.privenex.biblioscope.data.repository;

import java.util.List;
import java.util.function.Supplier;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.criteria.CriteriaQuery;

public abstract class AbstractRepository<T> {

	@Inject
	protected EntityManager entityManager;

	private final Class<T> type;

	protected AbstractRepository(final Class<T> type) {
		this.type = type;
	}

	/**
	 * Builds the criteria equivalent of selecting every row of the entity, with no ordering and no
	 * paging.
	 */
	public List<T> findAll() {
		final CriteriaQuery<T> query = entityManager.getCriteriaBuilder()
				.createQuery(type);
		return entityManager.createQuery(query.select(query.from(type)))
				.getResultList();
	}

	public T findById(final Long id) {
		return entityManager.find(type, id);
	}

	/**
	 * Returns the same instance it was given, which is now managed; its generated id is set by the
	 * time commit has flushed.
	 */
	public T save(final T entity) {
		return inTransaction(() -> {
			entityManager.persist(entity);
			return entity;
		});
	}

	/**
	 * JPA remove needs a managed entity, so a detached one makes it throw
	 * IllegalArgumentException, which rolls the transaction back.
	 */
	public void remove(final T entity) {
		inTransaction(() -> {
			entityManager.remove(entity);
			return null;
		});
	}

	/**
	 * If work throws, the transaction is still active, so finally rolls it back before the
	 * exception propagates. After a successful commit isActive is false and nothing is undone.
	 * Calling this while a transaction is already active makes begin throw IllegalStateException
	 * before the try.
	 */
	protected <R> R inTransaction(final Supplier<R> work) {
		final EntityTransaction transaction = entityManager.getTransaction();
		transaction.begin();
		try {
			final R result = work.get();
			transaction.commit();
			return result;
		} finally {
			if (transaction.isActive()) {
				transaction.rollback();
			}
		}
	}
}
