/*
 * Contract for enum-like constants with an id, value, label and access to all sibling constants.
 */
package br.com.welsario.model.enums.base;

public interface IDomainValue {

	int getId();
	String getValue();
	String getLabel();
	IDomainValue[] getValues();

}
