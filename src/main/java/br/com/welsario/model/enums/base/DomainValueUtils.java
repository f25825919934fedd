/*
 * Linear searches over an IDomainValue array: by value or label ignoring case, or by exact id,
 * each returning the first match in array order or null when nothing matches; plus a list of
 * labels in array order.
 */
package br.com.welsario.model.enums.base;

import java.util.ArrayList;
import java.util.List;

public class DomainValueUtils {

	public static IDomainValue getByValue(String value, IDomainValue[] list) {
		IDomainValue retorno = null;
		// A null value returns null without scanning; getByLabel has no such check, but
		// equalsIgnoreCase(null) is false, so a null label also ends in null.
		if(value != null){
			for(IDomainValue domainValue : list) {
				if(domainValue.getValue().equalsIgnoreCase(value)){
					retorno = domainValue;
					break;
				}
			}
		}
		return retorno;
	}

	public static IDomainValue getById(int id, IDomainValue[] list) {
		for(IDomainValue domainValue : list) {
			if(domainValue.getId() == id){
				return domainValue;
			}
		}
		return null;
	}

	public static IDomainValue getByLabel(String label, IDomainValue[] list) {
		for(IDomainValue domainValue : list) {
			if(domainValue.getLabel().equalsIgnoreCase(label)){
				return domainValue;
			}
		}
		return null;
	}

	public static List<String> getLabelsStringList(IDomainValue[] domainValues){
		List<String> list = new ArrayList<>();
		for(IDomainValue value : domainValues){
			list.add(value.getLabel());
		}
		return list;
	}

}
