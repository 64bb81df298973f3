package belrazo.jan.ejanswasthya.modal;

/**
 * One Form 6 question group holding only the questions for the chosen kendra type.
 */
public class Form6ModalNewFilter extends Form6ModalNew {
}
